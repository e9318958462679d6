/*
 * Carries the status, message and pop-up list from a server reply. No field has a setter, so
 * values arrive only through reflective field filling.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

/** Server answer with the pop ups to show. */
public class PopUpResponseModel {

    private int status;
    private String message;
    private ArrayList<PopUpModel> popUpModelArrayList;

    public PopUpResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
