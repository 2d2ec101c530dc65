package com.example.templateapp.mvp.Dto;

/**
 * One poem as the API sends it. BaseService's naming strategy maps the fields to title, content
 * and authors; content holds the lines separated by '|'.
 */
public class PoetryDetailDto {

    private String mTitle;

    private String mContent;

    private String mAuthors;

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public String getAuthors() {
        return mAuthors;
    }
}
