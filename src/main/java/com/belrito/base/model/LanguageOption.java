package com.belrito.base.model;

/** A language the app offers. */
public class LanguageOption {
    public final String code;

    public LanguageOption(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
