/*
 * Declares no members of its own; everything comes from BaseModel, and unknown properties are
 * ignored.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchCourseBean extends BaseModel implements Serializable {


}
