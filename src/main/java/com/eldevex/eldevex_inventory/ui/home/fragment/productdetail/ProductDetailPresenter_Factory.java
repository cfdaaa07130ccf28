package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import app.product.ProductDetailLoader;
import app.product.TagAdder;
import app.product.TagRemover;
import app.product.TagSynchronizer;

import I3.b_2;

import r4.a_2;

/**
 * Each get call builds a new ProductDetailPresenter. Arguments follow the constructor order:
 * state, loader, synchronizer, remover, adder.
 */
public final class ProductDetailPresenter_Factory implements b_2<ProductDetailPresenter> {

	private final a_2<ProductDetailState> stateProvider;
	private final a_2<ProductDetailLoader> presenterDependencyProvider;
	private final a_2<TagSynchronizer> priceProvider;
	private final a_2<TagRemover> productProvider;
	private final a_2<TagAdder> packageProvider;

	public ProductDetailPresenter_Factory(a_2<ProductDetailState> stateProvider,
			a_2<ProductDetailLoader> presenterDependencyProvider,
			a_2<TagSynchronizer> priceProvider,
			a_2<TagRemover> productProvider,
			a_2<TagAdder> packageProvider) {
		this.stateProvider = stateProvider;
		this.presenterDependencyProvider = presenterDependencyProvider;
		this.priceProvider = priceProvider;
		this.productProvider = productProvider;
		this.packageProvider = packageProvider;
	}

	@Override
	public ProductDetailPresenter get() {
		return newInstance( stateProvider.get(), presenterDependencyProvider.get(),
				priceProvider.get(), productProvider.get(), packageProvider.get() );
	}

	public static ProductDetailPresenter_Factory create(a_2<ProductDetailState> stateProvider,
			a_2<ProductDetailLoader> presenterDependencyProvider,
			a_2<TagSynchronizer> priceProvider,
			a_2<TagRemover> productProvider,
			a_2<TagAdder> packageProvider) {
		return new ProductDetailPresenter_Factory( stateProvider, presenterDependencyProvider,
				priceProvider, productProvider, packageProvider );
	}

	/**
	 * The state arrives as Object and is cast, so anything other than ProductDetailState throws
	 * ClassCastException.
	 */
	public static ProductDetailPresenter newInstance(Object stateProvider,
			ProductDetailLoader presenterDependencyProvider,
			TagSynchronizer priceProvider,
			TagRemover productProvider,
			TagAdder packageProvider) {
		return new ProductDetailPresenter(
				(ProductDetailState) stateProvider, presenterDependencyProvider,
				priceProvider, productProvider, packageProvider );
	}
}
