/*
 * Builds ProductDetailPresenter instances for Dagger: each get pulls one value from every Provider
 * and passes them, in constructor order, to newInstance. The field names do not match the types
 * they hold, so the argument order, not the names, decides which dependency reaches which
 * constructor parameter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import app.product.ProductDetailLoader;
import app.product.TagAdder;
import app.product.TagRemover;
import app.product.TagSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {

	private final Provider<ProductDetailState> stateProvider;
	private final Provider<ProductDetailLoader> presenterDependencyProvider;
	private final Provider<TagSynchronizer> priceProvider;
	private final Provider<TagRemover> productProvider;
	private final Provider<TagAdder> packageProvider;

	public ProductDetailPresenter_Factory(Provider<ProductDetailState> stateProvider,
			Provider<ProductDetailLoader> presenterDependencyProvider,
			Provider<TagSynchronizer> priceProvider,
			Provider<TagRemover> productProvider,
			Provider<TagAdder> packageProvider) {
		this.stateProvider = stateProvider;
		this.presenterDependencyProvider = presenterDependencyProvider;
		this.priceProvider = priceProvider;
		this.productProvider = productProvider;
		this.packageProvider = packageProvider;
	}

	@Override
	public ProductDetailPresenter get() {
		// A new presenter is made on each get; the providers decide whether its dependencies are
		// shared.
		return newInstance( stateProvider.get(), presenterDependencyProvider.get(),
				priceProvider.get(), productProvider.get(), packageProvider.get() );
	}

	/**
	 * create only wraps the providers; nothing is resolved until get is called.
	 */
	public static ProductDetailPresenter_Factory create(Provider<ProductDetailState> stateProvider,
			Provider<ProductDetailLoader> presenterDependencyProvider,
			Provider<TagSynchronizer> priceProvider,
			Provider<TagRemover> productProvider,
			Provider<TagAdder> packageProvider) {
		return new ProductDetailPresenter_Factory( stateProvider, presenterDependencyProvider,
				priceProvider, productProvider, packageProvider );
	}

	public static ProductDetailPresenter newInstance(Object stateProvider,
			ProductDetailLoader presenterDependencyProvider,
			TagSynchronizer priceProvider,
			TagRemover productProvider,
			TagAdder packageProvider) {
		// The state arrives as Object and is cast, so a value of any other type fails here with
		// ClassCastException.
		return new ProductDetailPresenter(
				(ProductDetailState) stateProvider, presenterDependencyProvider,
				priceProvider, productProvider, packageProvider );
	}
}
