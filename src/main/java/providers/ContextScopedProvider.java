package providers;

/**
 * A repository's parts: the service it reads (source) and the mapper that turns the service's
 * data into models (mapper).
 */
public final class ContextScopedProvider {
    public final Object mapper;
    public final Object source;

    public ContextScopedProvider(Object mapper, Object source) {
        this.mapper = mapper;
        this.source = source;
    }
}
