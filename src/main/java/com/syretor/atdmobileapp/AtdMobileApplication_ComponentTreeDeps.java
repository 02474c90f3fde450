/*
 * Marker that gathers the application's Hilt component tree dependencies for code generation.
 */
package com.syretor.atdmobileapp;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class AtdMobileApplication_ComponentTreeDeps {
}
