/*
 * Hilt entry point installed in FragmentComponent whose one method injects a
 * KeyWordSearchFragment; Hilt_KeyWordSearchFragment casts its component to this interface when
 * first attached.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeyWordSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(
        FragmentComponent.class)
public interface KeyWordSearchFragment_GeneratedInjector {
  void injectKeyWordSearchFragment(KeyWordSearchFragment keyWordSearchFragment);
}
