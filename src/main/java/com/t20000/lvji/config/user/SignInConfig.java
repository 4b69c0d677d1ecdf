package com.t20000.lvji.config.user;

/**
 * The server's sign-in flags.
 */
public class SignInConfig {

    public static class Const {

        /**
         * True when the flag says the user has signed in today.
         */
        public static boolean getTodayIsSignIn(String flag) {
            return "1".equals(flag);
        }
    }
}
