/*
 * Dagger subcomponent whose one method fills the injectable members of a TestViewModel.
 */
package com.example.templateapp.mvvm.component;

import com.example.templateapp.testmvvm.TestViewModel;

import dagger.Subcomponent;

@Subcomponent
public interface ViewModelComponent {

    void inject(TestViewModel testViewModel);
}
