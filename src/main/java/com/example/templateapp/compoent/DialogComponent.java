/*
 * Dagger subcomponent, scoped PerFragment and built from DialogModule, with no injection methods.
 */
package com.example.templateapp.compoent;

import com.example.templateapp.annotation.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = DialogModule.class)
public interface DialogComponent {
}
