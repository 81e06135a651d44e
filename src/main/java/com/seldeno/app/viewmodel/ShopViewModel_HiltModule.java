package com.seldeno.app.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ShopViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.seldeno.app.viewmodel.ShopViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ShopViewModel_AssistedFactory factory);
}
