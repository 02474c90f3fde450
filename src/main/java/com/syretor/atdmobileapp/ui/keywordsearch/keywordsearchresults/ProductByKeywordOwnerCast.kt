package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Same as the other owner casts, but wraps ProductByKeywordOwnerProvider; a result that is
 * not an owner fails the cast.
 */
class ProductByKeywordOwnerCast(
    val producer: ProductByKeywordOwnerProvider
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
