/*
 * Entry-point interface installed in the fragment component; Hilt_FrequencyDialog casts its
 * component to this type and calls injectFrequencyDialog when the dialog first attaches.
 */
package com.syretor.atdmobileapp.ui.mylists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FrequencyDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FrequencyDialog_GeneratedInjector {
  void injectFrequencyDialog(FrequencyDialog frequencyDialog);
}
