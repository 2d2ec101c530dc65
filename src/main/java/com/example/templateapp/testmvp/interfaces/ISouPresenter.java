/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package com.example.templateapp.testmvp.interfaces;

public interface ISouPresenter {
}
