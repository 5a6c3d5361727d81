/*
 * create reads rootFactory and cacheKey, builds a ModelImpl over the root factory and stores
 * cacheKey on it; both fields are public and set from outside. build defers to the base class and
 * casts the result to ModelImpl, which throws ClassCastException for any other type.
 */
package unnamed;

import java.util.Map;

/*
 * Builder that creates a ModelImpl for the root factory and hands it the content.
 */
public final class ModelFactory extends FactoryBase {
    public RootFactory rootFactory;
    public ComposableContent cacheKey;

    @Override
    public final ModelBase create() {
        RootFactory rootFactory = this.rootFactory;
        ComposableContent cacheKey = this.cacheKey;
        ModelImpl model = new ModelImpl(rootFactory);
        model.cacheKey = cacheKey;
        return model;
    }

    public ModelFactory(ModelLoader modelLoader, Class store, Map organizers) {
        super(modelLoader, store, organizers);
    }

    @Override
    public final ModelBase build() {
        ModelBase instance = (ModelImpl) super.build();
        return instance;
    }
}
