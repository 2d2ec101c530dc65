package com.example.templateapp.mvp.Dto;

/**
 * One poet as the API sends it; the naming strategy maps the fields to name and description.
 */
public class AuthorDto {

    private String mName;

    private String mDescription;

    public String getDescription() {
        return mDescription;
    }
}
