/*
 * Contract with its value types: UpdateRequest carries the barcode to bind, and UpdateResult
 * carries the Sample the binding produced, both stored as given.
 */
package app.usecase;

import io.reactivex.Single;
import sample.Sample;

/**
 * Binds a barcode to its product state in the current draft: the sample a reading is saved with.
 */
public interface UpdateUseCase {
    Single<UpdateResult> execute(UpdateRequest request);

    class UpdateRequest {
        private final String barcode;

        public UpdateRequest(String barcode) {
            this.barcode = barcode;
        }

        public String getBarcode() {
            return barcode;
        }
    }

    /**
     * Holds whatever Sample the implementation passes, without checks.
     */
    class UpdateResult {
        private final Sample sample;

        public UpdateResult(Sample sample) {
            this.sample = sample;
        }

        public Sample getSample() {
            return sample;
        }
    }
}
