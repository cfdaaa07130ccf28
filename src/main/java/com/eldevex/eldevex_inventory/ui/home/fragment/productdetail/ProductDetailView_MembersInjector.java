/*
 * Stores injected dependencies in ProductDetailView's fields: a Picasso instance as imageLoader,
 * and a Lazy presenter provider that defers creating the presenter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import com.squareup.picasso.Picasso;

import dagger.Lazy;

public final class ProductDetailView_MembersInjector {
  public static void injectRouter(ProductDetailView instance, Picasso router) {
    instance.imageLoader = router;
  }

  public static void injectPresenterProvider(ProductDetailView instance,
      Lazy<ProductDetailPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
