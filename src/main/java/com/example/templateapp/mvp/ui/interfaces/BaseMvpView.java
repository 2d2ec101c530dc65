package com.example.templateapp.mvp.ui.interfaces;

/**
 * Base interface that our Views should implement.
 * All View interfaces should extend BaseMvpView.
 */

public interface BaseMvpView {

}
