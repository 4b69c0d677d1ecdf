/*
 * Serializable holder for one user id. It is set through a chained builder and read with
 * getOtherUserId.
 */
package com.t20000.lvji.wrapper;

import java.io.Serializable;

/**
 * Which user's detail to show.
 */
public class RequestUserInfoWrapper implements Serializable {

    private String otherUserId;

    public static Builder getBuilder() {
        return new Builder();
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public static class Builder {
        /**
         * build hands out this one instance, not a copy.
         */
        private final RequestUserInfoWrapper wrapper = new RequestUserInfoWrapper();

        public Builder setOtherUserId(String otherUserId) {
            wrapper.otherUserId = otherUserId;
            return this;
        }

        public RequestUserInfoWrapper build() {
            return wrapper;
        }
    }
}
