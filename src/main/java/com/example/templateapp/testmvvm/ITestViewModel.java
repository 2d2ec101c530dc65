/*
 * Empty marker interface implemented by TestViewModel; it declares no methods.
 */
package com.example.templateapp.testmvvm;

public interface ITestViewModel {

}
