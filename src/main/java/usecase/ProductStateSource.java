package usecase;

import domain.ProductStateLoader;

/**
 * The scale-mode source under the name the barcode list uses.
 */
public interface ProductStateSource extends ProductStateLoader {
}
