/*
 * Holds twelve study material switches and display names. The thirteen-argument constructor stores
 * the first twelve arguments in field order and drops the last. Each switch pairs with a _NAME
 * field that holds the label of that section, except GRID_LAYOUT_IN_STORE and
 * PDF_IN_STUDY_MATERIAL, which have no name partner. Getters return the stored strings unchanged,
 * and the no-argument constructor leaves all of them null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Study material settings of the app configuration: which sections show ("1") and their names.
 * Constructor arguments at positions the app never reads are accepted and not kept.
 */
public class StudyMaterial implements Serializable {
    private String EBOOKS_IN_STUDY_MATERIAL;
    private String EBOOKS_IN_STUDY_MATERIAL_NAME;
    private String GRID_LAYOUT_IN_STORE;
    private String PDF_IN_STUDY_MATERIAL;
    private String NOTES_IN_STUDY_MATERIAL;
    private String NOTES_IN_STUDY_MATERIAL_NAME;
    private String STORE_IN_STUDY_MATERIAL;
    private String STORE_IN_STUDY_MATERIAL_NAME;
    private String STUDY_MATERIAL_SYLLABUS;
    private String STUDY_MATERIAL_SYLLABUS_NAME;
    private String WEB_STORE_IN_STUDY_MATERIAL;
    private String WEB_STORE_IN_STUDY_MATERIAL_NAME;

    public StudyMaterial() {
    }

    /**
     * Positions map one to one onto the fields: position 1 goes to EBOOKS_IN_STUDY_MATERIAL,
     * position 12 goes to WEB_STORE_IN_STUDY_MATERIAL_NAME, and position 13 is ignored.
     */
    public StudyMaterial(
            String EBOOKS_IN_STUDY_MATERIAL,
            String EBOOKS_IN_STUDY_MATERIAL_NAME,
            String GRID_LAYOUT_IN_STORE,
            String PDF_IN_STUDY_MATERIAL,
            String NOTES_IN_STUDY_MATERIAL,
            String NOTES_IN_STUDY_MATERIAL_NAME,
            String STORE_IN_STUDY_MATERIAL,
            String STORE_IN_STUDY_MATERIAL_NAME,
            String STUDY_MATERIAL_SYLLABUS,
            String STUDY_MATERIAL_SYLLABUS_NAME,
            String WEB_STORE_IN_STUDY_MATERIAL,
            String WEB_STORE_IN_STUDY_MATERIAL_NAME,
            String unused13) {
        // Switch and name arguments are all Strings, so swapping positions 1 and 2, for example,
        // still compiles and stores a label where a switch is expected.
        this.EBOOKS_IN_STUDY_MATERIAL = EBOOKS_IN_STUDY_MATERIAL;
        this.EBOOKS_IN_STUDY_MATERIAL_NAME = EBOOKS_IN_STUDY_MATERIAL_NAME;
        this.GRID_LAYOUT_IN_STORE = GRID_LAYOUT_IN_STORE;
        this.PDF_IN_STUDY_MATERIAL = PDF_IN_STUDY_MATERIAL;
        this.NOTES_IN_STUDY_MATERIAL = NOTES_IN_STUDY_MATERIAL;
        this.NOTES_IN_STUDY_MATERIAL_NAME = NOTES_IN_STUDY_MATERIAL_NAME;
        this.STORE_IN_STUDY_MATERIAL = STORE_IN_STUDY_MATERIAL;
        this.STORE_IN_STUDY_MATERIAL_NAME = STORE_IN_STUDY_MATERIAL_NAME;
        this.STUDY_MATERIAL_SYLLABUS = STUDY_MATERIAL_SYLLABUS;
        this.STUDY_MATERIAL_SYLLABUS_NAME = STUDY_MATERIAL_SYLLABUS_NAME;
        this.WEB_STORE_IN_STUDY_MATERIAL = WEB_STORE_IN_STUDY_MATERIAL;
        this.WEB_STORE_IN_STUDY_MATERIAL_NAME = WEB_STORE_IN_STUDY_MATERIAL_NAME;
    }

    /**
     * Null after the no-argument constructor. In that case "1".equals on the value gives false
     * instead of throwing.
     */
    public String getEBOOKS_IN_STUDY_MATERIAL() {
        return EBOOKS_IN_STUDY_MATERIAL;
    }

    public String getEBOOKS_IN_STUDY_MATERIAL_NAME() {
        return EBOOKS_IN_STUDY_MATERIAL_NAME;
    }

    /**
     * This is a layout switch for the store rather than a section switch, and it has no _NAME
     * partner.
     */
    public String getGRID_LAYOUT_IN_STORE() {
        return GRID_LAYOUT_IN_STORE;
    }

    /**
     * This switch has no _NAME partner either, so this class carries no label for that section.
     */
    public String getPDF_IN_STUDY_MATERIAL() {
        return PDF_IN_STUDY_MATERIAL;
    }

    public String getNOTES_IN_STUDY_MATERIAL() {
        return NOTES_IN_STUDY_MATERIAL;
    }

    public String getNOTES_IN_STUDY_MATERIAL_NAME() {
        return NOTES_IN_STUDY_MATERIAL_NAME;
    }

    public String getSTORE_IN_STUDY_MATERIAL() {
        return STORE_IN_STUDY_MATERIAL;
    }

    public String getSTORE_IN_STUDY_MATERIAL_NAME() {
        return STORE_IN_STUDY_MATERIAL_NAME;
    }

    public String getSTUDY_MATERIAL_SYLLABUS() {
        return STUDY_MATERIAL_SYLLABUS;
    }

    public String getSTUDY_MATERIAL_SYLLABUS_NAME() {
        return STUDY_MATERIAL_SYLLABUS_NAME;
    }

    public String getWEB_STORE_IN_STUDY_MATERIAL() {
        return WEB_STORE_IN_STUDY_MATERIAL;
    }

    public String getWEB_STORE_IN_STUDY_MATERIAL_NAME() {
        return WEB_STORE_IN_STUDY_MATERIAL_NAME;
    }
}
