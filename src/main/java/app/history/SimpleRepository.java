/*
 * Stores SimpleEntity rows through the shared Realm repository base with the entity also used as
 * the model, so both mapping methods return their argument unchanged.
 */
package app.history;

import db.export.RealmManager;
import db.export.RealmRepository;
import entity.SimpleEntity;

public class SimpleRepository extends RealmRepository<SimpleEntity, SimpleEntity> {
	SimpleRepository(RealmManager database) {
		super(database, SimpleEntity.class);
	}

	@Override
	protected SimpleEntity toDataObject(SimpleEntity simpleEntity) {
		return simpleEntity;
	}

	@Override
	protected SimpleEntity toModel(SimpleEntity simpleEntity) {
		return simpleEntity;
	}
}
