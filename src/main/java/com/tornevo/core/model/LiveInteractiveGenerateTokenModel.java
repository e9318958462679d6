package com.tornevo.core.model;

/** Request body asking the server for a live interactive stream token. */
public class LiveInteractiveGenerateTokenModel {

    public LiveInteractiveGenerateTokenModel() {
    }
}
