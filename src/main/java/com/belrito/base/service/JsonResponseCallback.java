package com.belrito.base.service;

/** A JSON answer of a request. */
public interface JsonResponseCallback {
    void onJsonResult(boolean success, org.json.JSONObject response);
}
