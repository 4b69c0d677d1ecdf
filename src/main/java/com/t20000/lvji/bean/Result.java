package com.t20000.lvji.bean;

import com.t20000.lvji.AppConfig;

import java.io.Serializable;

/**
 * Every server reply: a status and a message, and in subclasses the content.
 */
public class Result implements Serializable {

    public String status;
    public String msg;

    public boolean isOK() {
        return AppConfig.STATUS_OK.equals(status);
    }
}
