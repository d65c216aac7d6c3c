/*
 * Collects the mapper definitions into a Koin module. Of the definitions listed here, most are
 * factories, so each injection gets a new instance, and ProductMapper alone is a single. Koin
 * resolves the dependencies between them only when an instance is requested, so the order of
 * registration below does not decide what can be injected.
 */
package app.di

import mapper.CancelOrderReasonUiStateMapper
import org.koin.dsl.module

internal val uiMapperModule = module {
}

val mapperModule = module {
    factory(definition = HomeSectionMapperFactory)
    factory(definition = OrderMapper2Factory)
    factory(definition = VehicleTypeMapperFactory)
    factory(definition = CoordinatesMapperFactory)
    factory(definition = ShoppingListMapperFactory)
    factory(definition = ArticleMapperFactory)
    factory(definition = ClickCollectMapperFactory)
    factory(definition = ShoppingListItemMapperFactory)
    factory(definition = DayMapperFactory)
    factory(definition = IntroMapperFactory)
    factory(definition = RatingMapperFactory)
    factory(definition = ColorMapperFactory)
    factory(definition = CardEntityMapperFactory)
    factory(definition = TileMapperFactory)
    factory(definition = FormattedMapperFactory)
    factory(definition = UserProfileMapperFactory)
    factory(definition = AddressMapperFactory)
    factory(definition = SortMapperFactory)
    factory(definition = GeocodeStoreFactory)
    factory(definition = MaintenanceMapperFactory)
    factory(definition = OrderItemMapperFactory)
    factory(definition = PriorityMessageMapperFactory)
    factory(definition = VarietyMapperFactory)
    factory(definition = SupportOptionMapperFactory)
    // Built once on its first request and then reused, so the OrderItemMapper, VarietyMapper,
    // HomeSectionMapper and DealFilterMapper it holds are resolved only that one time.
    single(definition = ProductMapperFactory)
    factory(definition = AppConfigMapperFactory)
    factory(definition = CartMapperFactory)
    // Registered with an inline lambda instead of a named factory value; it takes no dependencies.
    factory { CancelOrderReasonUiStateMapper() }
    // The other mappers, from ModuleInitializer.
    ModuleInitializer(this)
}
