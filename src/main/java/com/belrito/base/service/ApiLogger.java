package com.belrito.base.service;

import android.util.Log;

import io.swagger.client.ApiException;
import io.swagger.client.model.AuthenticateDto;

/** Logs an API call: the app, the path, and whether it answered. */
public final class ApiLogger {
    public static void log(AuthenticateDto dto, ApiException exception, String app, String path, String token) {
        String outcome = exception != null ? "failed: " + exception.getMessage() : dto != null ? "answered" : "no answer";
        Log.i("ApiLogger", app + " " + path + " " + outcome + (token != null ? " (with token)" : ""));
    }
}
