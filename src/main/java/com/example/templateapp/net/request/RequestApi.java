/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.example.templateapp.net.request;

public interface RequestApi {
}
