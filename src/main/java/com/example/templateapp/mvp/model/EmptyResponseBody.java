package com.example.templateapp.mvp.model;

/**
 * Represents an empty response body.
 * <p>
 * Produced by {@code BaseDataManager#handleEmptyResponse()} for successful responses.
 */
public class EmptyResponseBody {
}
