/*
 * Holds the sign-in reply: Result's status and message, plus one Content with today's sign-in flag
 * and a day's pea count, both as strings.
 */
package com.t20000.lvji.bean;

/**
 * Whether the user has signed in today ("1"), and the peas a day's sign-in brings.
 */
public class TodayIsSignIn extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        /**
         * SignInConfig.Const.getTodayIsSignIn treats this flag as signed in only when it is
         * exactly "1", so null, "0" or any other text reads as not signed in.
         */
        private String isSignInToday;
        private String signInBeanCount;

        public String getIsSignInToday() { return isSignInToday; }
        public void setIsSignInToday(String isSignInToday) { this.isSignInToday = isSignInToday; }
        public String getSignInBeanCount() { return signInBeanCount; }
        public void setSignInBeanCount(String signInBeanCount) { this.signInBeanCount = signInBeanCount; }
    }
}
