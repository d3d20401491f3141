/*
 * Glide model loader that passes the model itself through as the loaded data. buildLoadData keys
 * the load by the model object and pairs it with a ModelFetcher that hands the same object
 * straight to the callback. The Factory returns the shared INSTANCE rather than building a new
 * loader.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class EmptyModelLoader<Model> implements ModelLoader<Model, Model> {

    public static final EmptyModelLoader<?> INSTANCE = new EmptyModelLoader<>();

    @Deprecated
    public EmptyModelLoader() {
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, Options2 options) {
        // The cache key is an ObjectKey on the model, so loads are matched by the model's own
        // equals.
        return new ModelLoader.LoadData<Model>(new ObjectKey(model), new EmptyModelLoader.ModelFetcher<Model>(model));
    }

    @Override
    public boolean handles(Model model) {
        // Every model is accepted.
        return true;
    }

    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {

        public static final EmptyModelLoader.Factory<?> INSTANCE = new EmptyModelLoader.Factory<>();

        @Deprecated
        public Factory() {
        }

        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return (ModelLoader<Model, Model>) EmptyModelLoader.INSTANCE;
        }

    }

    public static class ModelFetcher<Model> implements DataFetcher<Model> {

        public final Model model;

        public ModelFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> callback) {
            // Data is delivered synchronously on the calling thread, and nothing is opened, so
            // cleanup and cancel have nothing to release or stop.
            callback.onDataReady(this.model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Model> getDataClass() {
            // The data class is the model's runtime class, so a null model throws
            // NullPointerException here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data came from the device rather than a remote source.
            return DataSource.LOCAL;
        }

    }

}
