package bc;

import api.CategoriesService;
import api.FavoritesService;
import api.ProvidersService;
import app.collections.UserMapper;
import ng.OperationMapper;

/**
 * The services' side of the data layer: the mappers ServiceMapper reads and the services the
 * search, the service detail and the favourites ask.
 */
public final class ServiceMapperHolder {
    public final OperationMapper operationMapper;
    public final UserMapper userMapper;
    public final ProvidersService providersService;
    public final CategoriesService categoriesService;
    public final FavoritesService favoritesService;

    public ServiceMapperHolder(OperationMapper operationMapper, UserMapper userMapper, ProvidersService providersService,
            CategoriesService categoriesService, FavoritesService favoritesService) {
        this.operationMapper = operationMapper;
        this.userMapper = userMapper;
        this.providersService = providersService;
        this.categoriesService = categoriesService;
        this.favoritesService = favoritesService;
    }
}
