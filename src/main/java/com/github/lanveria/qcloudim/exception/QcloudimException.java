/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.github.lanveria.qcloudim.exception;

/**
 * 腾讯云即时通信服务异常
 */
public class QcloudimException extends Exception {

    public QcloudimException(String message) {
        super(message);
    }
}
