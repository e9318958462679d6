/*
 * Three strings for each subject: id, name and logo. The getters keep the fields' underscores,
 * such as getSubject_name, so search for those spellings.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A subject of a course. */
public class MyCourseStudyModel implements Serializable {

    private String subjectid;
    private String subject_name;
    private String subject_logo;

    public MyCourseStudyModel() {
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_logo() {
        return subject_logo;
    }
}
