package app.di

import app.mapper.AccountArchiveMessageMapper
import app.mapper.AddressMapper
import app.mapper.AnswerQuestionMapper
import app.mapper.AppConfigMapper
import app.mapper.ApiKeyMapper
import app.mapper.ArticleMapper
import app.mapper.CardEntityMapper
import app.mapper.CartMapper
import app.mapper.CategoryMapper
import app.mapper.CategoryMapper2
import app.mapper.ClickCollectMapper
import app.mapper.ColorMapper
import app.mapper.ComplexPromotionGroupMapper
import app.mapper.ComplexPromotionMapper
import app.mapper.CoordinatesMapper
import app.mapper.DayMapper
import app.mapper.DealFilterMapper
import app.mapper.FaqCategoryMapper
import app.mapper.FilterMapper
import app.mapper.FilterValueMapper
import app.mapper.FormattedMapper
import app.mapper.GeocodeStore
import app.mapper.HomeSectionMapper
import app.mapper.IntroMapper
import app.mapper.LoyaltyPointsMapper
import app.mapper.LookupMapper
import app.mapper.MaintenanceMapper
import app.mapper.NotificationEntityMapper
import app.mapper.OrderItemMapper
import app.mapper.OrderMapper
import app.mapper.OrderMapper2
import app.mapper.OrderRatingMapper
import app.mapper.OrderResponseMapper
import app.mapper.OrderStatusMapper
import app.mapper.PriorityMessageMapper
import app.mapper.ProductMapper
import app.mapper.RatingMapper
import app.mapper.RegistrationMapper
import app.mapper.ResponseMapper
import app.mapper.ShoppingListItemMapper
import app.mapper.ShoppingListMapper
import app.mapper.SortMapper
import app.mapper.SuggestionMapper
import app.mapper.SupportOptionMapper
import app.mapper.TileMapper
import app.mapper.UserProfileMapper
import app.mapper.VarietyMapper
import app.mapper.VarietyOptionMapper
import app.mapper.VehicleBrandMapper
import app.mapper.VehicleColorMapper
import app.mapper.VehicleMapper
import app.mapper.VehicleTypeMapper
import app.mapper.VoucherMapper
import app.mapper.VoucherMapper2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Registers the data and UI mappers on whatever Koin Module it is handed. It has the shape of a
 * module declaration body, so it can be passed where a (Module) -> Unit lambda is expected. Every
 * mapper type is registered once, with no qualifier, in the root scope.
 */
object ModuleInitializer: (Module) -> Unit {

    /**
     * Adds 54 definitions: SuggestionMapper and ProductMapper as singletons, and the other 52 as
     * factories. The block order does not matter for lookup, because Koin builds an instance only
     * when it is first requested. By then every definition in the module is already indexed, so a
     * mapper may depend on one registered further down.
     */
    override fun invoke(module: Module) {
        // The included module's definitions are loaded together with this one. A mapper class
        // defined there and again here, both without a qualifier and both in the root scope, would
        // map to the same index key.
        module.includes(MapperModules.uiMapperModule)
        // Each block below follows the same steps. It picks the definition object that builds the
        // instance, describes it in a BeanDefinition, and wraps that in an InstanceFactory. It
        // then indexes the factory under its primary type. Only the primaryType decides what
        // callers can request. The name of the definition object (here LazyProviderFactory) plays
        // no part in lookup.
        val homeSectionFactory = LazyProviderFactory
        // The root scope qualifier makes the definition visible from the root scope and from every
        // child scope that falls back to it. A scope-specific qualifier here would make get() fail
        // outside that scope.
        val qualifier2 = ScopeRegistry.rootScopeQualifier
        // The qualifier is null and secondaryTypes is empty, so the definition resolves only by
        // the exact class HomeSectionMapper. A request for a supertype or interface of it finds no
        // definition unless that type is added to secondaryTypes.
        val homeSectionMappingOptions = BeanDefinition(
            definition = homeSectionFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = HomeSectionMapper::class,
            scopeQualifier = qualifier2,
            secondaryTypes = emptyList()
        )
        // FactoryInstanceFactory builds a new instance on every get or inject and keeps nothing
        // between calls. Kind.Factory in the BeanDefinition only describes the definition. The
        // InstanceFactory class chosen here decides whether instances are cached, so keep the two
        // in step when switching a mapper between factory and singleton.
        val homeSectionDefinition = FactoryInstanceFactory(homeSectionMappingOptions)
        // The index key combines the primary type, the null qualifier and the root scope
        // qualifier. A second registration of HomeSectionMapper with the same null qualifier, in
        // this module or in an included one, lands on the same key.
        module.indexPrimaryType(homeSectionDefinition)
        KoinDefinition(module, homeSectionDefinition)

        // The definition object is SuggestionMapperProvider. This is one of the two blocks that
        // use Kind.Singleton, and it must stay paired with SingleInstanceFactory and the
        // eager-creation check below.
        val suggestionFactory = SuggestionMapperProvider
        val qualifier3 = ScopeRegistry.rootScopeQualifier
        val suggestionMappingOptions = BeanDefinition(
            definition = suggestionFactory,
            kind = Kind.Singleton,
            qualifier = null,
            primaryType = SuggestionMapper::class,
            scopeQualifier = qualifier3,
            secondaryTypes = emptyList()
        )
        // SingleInstanceFactory builds SuggestionMapper once and hands the same instance to every
        // consumer. Any state the mapper keeps is therefore shared across all callers for the
        // lifetime of the Koin container. This pairs with Kind.Singleton above, and changing one
        // without the other leaves the definition's description out of step with its real
        // lifetime.
        val suggestionDefinition = SingleInstanceFactory(suggestionMappingOptions)
        module.indexPrimaryType(suggestionDefinition)
        // Only singletons take part in eager creation. The check reads the createdAtStart flag
        // that the module was built with. If it is true, the singleton is queued and built when
        // Koin starts, so any failure in its construction shows up at startup instead of on first
        // use. Factories never go through this branch, because each request builds a new instance
        // anyway.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(suggestionDefinition)
        }
        KoinDefinition(module, suggestionDefinition)

        // UserProfileMapper is a factory. Two classes that inject it hold two separate instances.
        val userProfileFactory = UserProfileMapperProvider
        val qualifier4 = ScopeRegistry.rootScopeQualifier
        val userProfileMappingOptions = BeanDefinition(
            definition = userProfileFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = UserProfileMapper::class,
            scopeQualifier = qualifier4,
            secondaryTypes = emptyList()
        )
        val userProfileDefinition = FactoryInstanceFactory(userProfileMappingOptions)
        module.indexPrimaryType(userProfileDefinition)
        KoinDefinition(module, userProfileDefinition)

        // CategoryMapper2 and CategoryMapper, the latter registered further down, are distinct
        // classes. Each has its own index key, so registering both with a null qualifier is not a
        // duplicate.
        val categoryMapperFactory = CategoryMapper2Provider
        val qualifier5 = ScopeRegistry.rootScopeQualifier
        val categoryMapperMappingOptions = BeanDefinition(
            definition = categoryMapperFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = CategoryMapper2::class,
            scopeQualifier = qualifier5,
            secondaryTypes = emptyList()
        )
        val categoryMapperDefinition = FactoryInstanceFactory(categoryMapperMappingOptions)
        module.indexPrimaryType(categoryMapperDefinition)
        KoinDefinition(module, categoryMapperDefinition)

        val apiKeyFactory = ApiKeyMapperProvider
        val qualifier6 = ScopeRegistry.rootScopeQualifier
        val apiKeyMappingOptions = BeanDefinition(
            definition = apiKeyFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = ApiKeyMapper::class,
            scopeQualifier = qualifier6,
            secondaryTypes = emptyList()
        )
        val apiKeyDefinition = FactoryInstanceFactory(apiKeyMappingOptions)
        module.indexPrimaryType(apiKeyDefinition)
        KoinDefinition(module, apiKeyDefinition)

        val vehicleBrandFactory = VehicleBrandMapperProvider
        val qualifier7 = ScopeRegistry.rootScopeQualifier
        val vehicleBrandMappingOptions = BeanDefinition(
            definition = vehicleBrandFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = VehicleBrandMapper::class,
            scopeQualifier = qualifier7,
            secondaryTypes = emptyList()
        )
        val vehicleBrandDefinition = FactoryInstanceFactory(vehicleBrandMappingOptions)
        module.indexPrimaryType(vehicleBrandDefinition)
        KoinDefinition(module, vehicleBrandDefinition)

        val vehicleColorFactory = VehicleColorMapperProvider
        val qualifier8 = ScopeRegistry.rootScopeQualifier
        val vehicleColorMappingOptions = BeanDefinition(
            definition = vehicleColorFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = VehicleColorMapper::class,
            scopeQualifier = qualifier8,
            secondaryTypes = emptyList()
        )
        val vehicleColorDefinition = FactoryInstanceFactory(vehicleColorMappingOptions)
        module.indexPrimaryType(vehicleColorDefinition)
        KoinDefinition(module, vehicleColorDefinition)

        // Vehicle-related mappers (brand, color, type and VehicleMapper) are registered
        // separately. Each resolves only by its own class, with no shared secondary type.
        val vehicleTypeFactory = VehicleTypeMapperProvider
        val qualifier9 = ScopeRegistry.rootScopeQualifier
        val vehicleTypeMappingOptions = BeanDefinition(
            definition = vehicleTypeFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = VehicleTypeMapper::class,
            scopeQualifier = qualifier9,
            secondaryTypes = emptyList()
        )
        val vehicleTypeDefinition = FactoryInstanceFactory(vehicleTypeMappingOptions)
        module.indexPrimaryType(vehicleTypeDefinition)
        KoinDefinition(module, vehicleTypeDefinition)

        val articleFactory = ArticleMapperProvider
        val qualifier10 = ScopeRegistry.rootScopeQualifier
        val articleMappingOptions = BeanDefinition(
            definition = articleFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = ArticleMapper::class,
            scopeQualifier = qualifier10,
            secondaryTypes = emptyList()
        )
        val articleDefinition = FactoryInstanceFactory(articleMappingOptions)
        module.indexPrimaryType(articleDefinition)
        KoinDefinition(module, articleDefinition)

        val coordinatesFactory = CoordinatesMapperProvider
        val qualifier11 = ScopeRegistry.rootScopeQualifier
        val coordinatesMappingOptions = BeanDefinition(
            definition = coordinatesFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = CoordinatesMapper::class,
            scopeQualifier = qualifier11,
            secondaryTypes = emptyList()
        )
        val coordinatesDefinition = FactoryInstanceFactory(coordinatesMappingOptions)
        module.indexPrimaryType(coordinatesDefinition)
        KoinDefinition(module, coordinatesDefinition)

        val clickCollectFactory = ClickCollectMapperProvider
        val qualifier12 = ScopeRegistry.rootScopeQualifier
        val clickCollectMappingOptions = BeanDefinition(
            definition = clickCollectFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = ClickCollectMapper::class,
            scopeQualifier = qualifier12,
            secondaryTypes = emptyList()
        )
        val clickCollectDefinition = FactoryInstanceFactory(clickCollectMappingOptions)
        module.indexPrimaryType(clickCollectDefinition)
        KoinDefinition(module, clickCollectDefinition)

        val dayFactory = DayMapperProvider
        val qualifier13 = ScopeRegistry.rootScopeQualifier
        val dayMappingOptions = BeanDefinition(
            definition = dayFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = DayMapper::class,
            scopeQualifier = qualifier13,
            secondaryTypes = emptyList()
        )
        val dayDefinition = FactoryInstanceFactory(dayMappingOptions)
        module.indexPrimaryType(dayDefinition)
        KoinDefinition(module, dayDefinition)

        val ratingFactory = RatingMapperProvider
        val qualifier14 = ScopeRegistry.rootScopeQualifier
        val ratingMappingOptions = BeanDefinition(
            definition = ratingFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = RatingMapper::class,
            scopeQualifier = qualifier14,
            secondaryTypes = emptyList()
        )
        val ratingDefinition = FactoryInstanceFactory(ratingMappingOptions)
        module.indexPrimaryType(ratingDefinition)
        KoinDefinition(module, ratingDefinition)

        val cardEntityFactory = CardEntityMapperProvider
        val qualifier15 = ScopeRegistry.rootScopeQualifier
        val cardEntityMappingOptions = BeanDefinition(
            definition = cardEntityFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = CardEntityMapper::class,
            scopeQualifier = qualifier15,
            secondaryTypes = emptyList()
        )
        val cardEntityDefinition = FactoryInstanceFactory(cardEntityMappingOptions)
        module.indexPrimaryType(cardEntityDefinition)
        KoinDefinition(module, cardEntityDefinition)

        val formattedFactory = FormattedMapperProvider
        val qualifier16 = ScopeRegistry.rootScopeQualifier
        val formattedMappingOptions = BeanDefinition(
            definition = formattedFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = FormattedMapper::class,
            scopeQualifier = qualifier16,
            secondaryTypes = emptyList()
        )
        val formattedDefinition = FactoryInstanceFactory(formattedMappingOptions)
        module.indexPrimaryType(formattedDefinition)
        KoinDefinition(module, formattedDefinition)

        val addressFactory = AddressMapperProvider
        val qualifier17 = ScopeRegistry.rootScopeQualifier
        val addressMappingOptions = BeanDefinition(
            definition = addressFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = AddressMapper::class,
            scopeQualifier = qualifier17,
            secondaryTypes = emptyList()
        )
        val addressDefinition = FactoryInstanceFactory(addressMappingOptions)
        module.indexPrimaryType(addressDefinition)
        KoinDefinition(module, addressDefinition)

        // GeocodeStore is registered the same way as the mappers, as a factory. Each request gets
        // a fresh GeocodeStore, so nothing it holds survives between injections unless it keeps
        // that state outside the instance.
        val geocodeFactory = GeocodeStoreProvider
        val qualifier18 = ScopeRegistry.rootScopeQualifier
        val geocodeMappingOptions = BeanDefinition(
            definition = geocodeFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = GeocodeStore::class,
            scopeQualifier = qualifier18,
            secondaryTypes = emptyList()
        )
        val geocodeDefinition = FactoryInstanceFactory(geocodeMappingOptions)
        module.indexPrimaryType(geocodeDefinition)
        KoinDefinition(module, geocodeDefinition)

        val orderItemFactory = OrderItemMapperProvider
        val qualifier19 = ScopeRegistry.rootScopeQualifier
        val orderItemMappingOptions = BeanDefinition(
            definition = orderItemFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = OrderItemMapper::class,
            scopeQualifier = qualifier19,
            secondaryTypes = emptyList()
        )
        val orderItemDefinition = FactoryInstanceFactory(orderItemMappingOptions)
        module.indexPrimaryType(orderItemDefinition)
        KoinDefinition(module, orderItemDefinition)

        val varietyFactory = VarietyMapperProvider
        val qualifier20 = ScopeRegistry.rootScopeQualifier
        val varietyMappingOptions = BeanDefinition(
            definition = varietyFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = VarietyMapper::class,
            scopeQualifier = qualifier20,
            secondaryTypes = emptyList()
        )
        val varietyDefinition = FactoryInstanceFactory(varietyMappingOptions)
        module.indexPrimaryType(varietyDefinition)
        KoinDefinition(module, varietyDefinition)

        // The definition object is ProductMapperProvider. ProductMapper is a singleton, unlike
        // CartMapper and the other mappers that may use it. A factory that injects ProductMapper
        // receives the same shared instance each time it is built.
        val productFactory = ProductMapperProvider
        val qualifier21 = ScopeRegistry.rootScopeQualifier
        val productMappingOptions = BeanDefinition(
            definition = productFactory,
            kind = Kind.Singleton,
            qualifier = null,
            primaryType = ProductMapper::class,
            scopeQualifier = qualifier21,
            secondaryTypes = emptyList()
        )
        // ProductMapper is the second of only two singletons in this module. One instance serves
        // every injection point, so it must not hold per-call data. All other mappers here are
        // rebuilt per request.
        val productDefinition = SingleInstanceFactory(productMappingOptions)
        module.indexPrimaryType(productDefinition)
        // This repeats the eager-creation step used for SuggestionMapper. With createdAtStart set
        // on the module, ProductMapper and its dependencies are resolved at startup. Anything it
        // depends on must therefore be resolvable at that moment, even though the factories it
        // uses are otherwise built lazily.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(productDefinition)
        }
        KoinDefinition(module, productDefinition)

        val cartFactory = CartMapperProvider
        val qualifier22 = ScopeRegistry.rootScopeQualifier
        val cartMappingOptions = BeanDefinition(
            definition = cartFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = CartMapper::class,
            scopeQualifier = qualifier22,
            secondaryTypes = emptyList()
        )
        val cartDefinition = FactoryInstanceFactory(cartMappingOptions)
        module.indexPrimaryType(cartDefinition)
        KoinDefinition(module, cartDefinition)

        val responseFactory = ResponseMapperProvider
        val qualifier23 = ScopeRegistry.rootScopeQualifier
        val responseMappingOptions = BeanDefinition(
            definition = responseFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = ResponseMapper::class,
            scopeQualifier = qualifier23,
            secondaryTypes = emptyList()
        )
        val responseDefinition = FactoryInstanceFactory(responseMappingOptions)
        module.indexPrimaryType(responseDefinition)
        KoinDefinition(module, responseDefinition)

        val complexPromotionFactory = ComplexPromotionMapperProvider
        val qualifier24 = ScopeRegistry.rootScopeQualifier
        val complexPromotionMappingOptions = BeanDefinition(
            definition = complexPromotionFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = ComplexPromotionMapper::class,
            scopeQualifier = qualifier24,
            secondaryTypes = emptyList()
        )
        val complexPromotionDefinition = FactoryInstanceFactory(complexPromotionMappingOptions)
        module.indexPrimaryType(complexPromotionDefinition)
        KoinDefinition(module, complexPromotionDefinition)

        val complexPromotionGroupFactory = ComplexPromotionGroupMapperProvider
        val qualifier25 = ScopeRegistry.rootScopeQualifier
        val complexPromotionGroupMappingOptions = BeanDefinition(
            definition = complexPromotionGroupFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = ComplexPromotionGroupMapper::class,
            scopeQualifier = qualifier25,
            secondaryTypes = emptyList()
        )
        val complexPromotionGroupDefinition = FactoryInstanceFactory(complexPromotionGroupMappingOptions)
        module.indexPrimaryType(complexPromotionGroupDefinition)
        KoinDefinition(module, complexPromotionGroupDefinition)

        val orderResponseFactory = OrderResponseMapperProvider
        val qualifier26 = ScopeRegistry.rootScopeQualifier
        val orderResponseMappingOptions = BeanDefinition(
            definition = orderResponseFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = OrderResponseMapper::class,
            scopeQualifier = qualifier26,
            secondaryTypes = emptyList()
        )
        val orderResponseDefinition = FactoryInstanceFactory(orderResponseMappingOptions)
        module.indexPrimaryType(orderResponseDefinition)
        KoinDefinition(module, orderResponseDefinition)

        val loyaltyPointsFactory = LoyaltyPointsMapperProvider
        val qualifier27 = ScopeRegistry.rootScopeQualifier
        val loyaltyPointsMappingOptions = BeanDefinition(
            definition = loyaltyPointsFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = LoyaltyPointsMapper::class,
            scopeQualifier = qualifier27,
            secondaryTypes = emptyList()
        )
        val loyaltyPointsDefinition = FactoryInstanceFactory(loyaltyPointsMappingOptions)
        module.indexPrimaryType(loyaltyPointsDefinition)
        KoinDefinition(module, loyaltyPointsDefinition)

        val faqCategoryFactory = FaqCategoryMapperProvider
        val qualifier28 = ScopeRegistry.rootScopeQualifier
        val faqCategoryMappingOptions = BeanDefinition(
            definition = faqCategoryFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = FaqCategoryMapper::class,
            scopeQualifier = qualifier28,
            secondaryTypes = emptyList()
        )
        val faqCategoryDefinition = FactoryInstanceFactory(faqCategoryMappingOptions)
        module.indexPrimaryType(faqCategoryDefinition)
        KoinDefinition(module, faqCategoryDefinition)

        val answerQuestionFactory = AnswerQuestionMapperProvider
        val qualifier29 = ScopeRegistry.rootScopeQualifier
        val answerQuestionMappingOptions = BeanDefinition(
            definition = answerQuestionFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = AnswerQuestionMapper::class,
            scopeQualifier = qualifier29,
            secondaryTypes = emptyList()
        )
        val answerQuestionDefinition = FactoryInstanceFactory(answerQuestionMappingOptions)
        module.indexPrimaryType(answerQuestionDefinition)
        KoinDefinition(module, answerQuestionDefinition)

        val filterFactory = FilterMapperProvider
        val qualifier30 = ScopeRegistry.rootScopeQualifier
        val filterMappingOptions = BeanDefinition(
            definition = filterFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = FilterMapper::class,
            scopeQualifier = qualifier30,
            secondaryTypes = emptyList()
        )
        val filterDefinition = FactoryInstanceFactory(filterMappingOptions)
        module.indexPrimaryType(filterDefinition)
        KoinDefinition(module, filterDefinition)

        val filterValueFactory = FilterValueMapperProvider
        val qualifier31 = ScopeRegistry.rootScopeQualifier
        val filterValueMappingOptions = BeanDefinition(
            definition = filterValueFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = FilterValueMapper::class,
            scopeQualifier = qualifier31,
            secondaryTypes = emptyList()
        )
        val filterValueDefinition = FactoryInstanceFactory(filterValueMappingOptions)
        module.indexPrimaryType(filterValueDefinition)
        KoinDefinition(module, filterValueDefinition)

        val orderRatingFactory = OrderRatingMapperProvider
        val qualifier32 = ScopeRegistry.rootScopeQualifier
        val orderRatingMappingOptions = BeanDefinition(
            definition = orderRatingFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = OrderRatingMapper::class,
            scopeQualifier = qualifier32,
            secondaryTypes = emptyList()
        )
        val orderRatingDefinition = FactoryInstanceFactory(orderRatingMappingOptions)
        module.indexPrimaryType(orderRatingDefinition)
        KoinDefinition(module, orderRatingDefinition)

        // OrderMapper is a factory. It sits beside OrderItemMapper, OrderStatusMapper,
        // OrderRatingMapper and OrderResponseMapper, each of which has its own key and lifetime.
        val orderFactory = OrderMapperProvider
        val qualifier33 = ScopeRegistry.rootScopeQualifier
        val orderMappingOptions = BeanDefinition(
            definition = orderFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = OrderMapper::class,
            scopeQualifier = qualifier33,
            secondaryTypes = emptyList()
        )
        val orderDefinition = FactoryInstanceFactory(orderMappingOptions)
        module.indexPrimaryType(orderDefinition)
        KoinDefinition(module, orderDefinition)

        val orderStatusFactory = OrderStatusMapperProvider
        val qualifier34 = ScopeRegistry.rootScopeQualifier
        val orderStatusMappingOptions = BeanDefinition(
            definition = orderStatusFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = OrderStatusMapper::class,
            scopeQualifier = qualifier34,
            secondaryTypes = emptyList()
        )
        val orderStatusDefinition = FactoryInstanceFactory(orderStatusMappingOptions)
        module.indexPrimaryType(orderStatusDefinition)
        KoinDefinition(module, orderStatusDefinition)

        // OrderMapper2 is served by EmptyServiceFactory rather than a provider named after the
        // mapper. Callers still resolve it as OrderMapper2::class. OrderMapper2 and OrderMapper
        // are separate classes with separate keys, so both definitions coexist without colliding.
        val order2Factory = EmptyServiceFactory
        val qualifier35 = ScopeRegistry.rootScopeQualifier
        val order2MappingOptions = BeanDefinition(
            definition = order2Factory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = OrderMapper2::class,
            scopeQualifier = qualifier35,
            secondaryTypes = emptyList()
        )
        val order2Definition = FactoryInstanceFactory(order2MappingOptions)
        module.indexPrimaryType(order2Definition)
        KoinDefinition(module, order2Definition)

        val shoppingListFactory = ShoppingListMapperProvider
        val qualifier36 = ScopeRegistry.rootScopeQualifier
        val shoppingListMappingOptions = BeanDefinition(
            definition = shoppingListFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = ShoppingListMapper::class,
            scopeQualifier = qualifier36,
            secondaryTypes = emptyList()
        )
        val shoppingListDefinition = FactoryInstanceFactory(shoppingListMappingOptions)
        module.indexPrimaryType(shoppingListDefinition)
        KoinDefinition(module, shoppingListDefinition)

        val shoppingListItemFactory = ShoppingListItemMapperProvider
        val qualifier37 = ScopeRegistry.rootScopeQualifier
        val shoppingListItemMappingOptions = BeanDefinition(
            definition = shoppingListItemFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = ShoppingListItemMapper::class,
            scopeQualifier = qualifier37,
            secondaryTypes = emptyList()
        )
        val shoppingListItemDefinition = FactoryInstanceFactory(shoppingListItemMappingOptions)
        module.indexPrimaryType(shoppingListItemDefinition)
        KoinDefinition(module, shoppingListItemDefinition)

        val introFactory = IntroMapperProvider
        val qualifier38 = ScopeRegistry.rootScopeQualifier
        val introMappingOptions = BeanDefinition(
            definition = introFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = IntroMapper::class,
            scopeQualifier = qualifier38,
            secondaryTypes = emptyList()
        )
        val introDefinition = FactoryInstanceFactory(introMappingOptions)
        module.indexPrimaryType(introDefinition)
        KoinDefinition(module, introDefinition)

        val colorFactory = ColorMapperProvider
        val qualifier39 = ScopeRegistry.rootScopeQualifier
        val colorMappingOptions = BeanDefinition(
            definition = colorFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = ColorMapper::class,
            scopeQualifier = qualifier39,
            secondaryTypes = emptyList()
        )
        val colorDefinition = FactoryInstanceFactory(colorMappingOptions)
        module.indexPrimaryType(colorDefinition)
        KoinDefinition(module, colorDefinition)

        val tileFactory = TileMapperProvider
        val qualifier40 = ScopeRegistry.rootScopeQualifier
        val tileMappingOptions = BeanDefinition(
            definition = tileFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = TileMapper::class,
            scopeQualifier = qualifier40,
            secondaryTypes = emptyList()
        )
        val tileDefinition = FactoryInstanceFactory(tileMappingOptions)
        module.indexPrimaryType(tileDefinition)
        KoinDefinition(module, tileDefinition)

        val sortFactory = SortMapperProvider
        val qualifier41 = ScopeRegistry.rootScopeQualifier
        val sortMappingOptions = BeanDefinition(
            definition = sortFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = SortMapper::class,
            scopeQualifier = qualifier41,
            secondaryTypes = emptyList()
        )
        val sortDefinition = FactoryInstanceFactory(sortMappingOptions)
        module.indexPrimaryType(sortDefinition)
        KoinDefinition(module, sortDefinition)

        val maintenanceFactory = MaintenanceMapperProvider
        val qualifier42 = ScopeRegistry.rootScopeQualifier
        val maintenanceMappingOptions = BeanDefinition(
            definition = maintenanceFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = MaintenanceMapper::class,
            scopeQualifier = qualifier42,
            secondaryTypes = emptyList()
        )
        val maintenanceDefinition = FactoryInstanceFactory(maintenanceMappingOptions)
        module.indexPrimaryType(maintenanceDefinition)
        KoinDefinition(module, maintenanceDefinition)

        val priorityMessageFactory = PriorityMessageMapperProvider
        val qualifier43 = ScopeRegistry.rootScopeQualifier
        val priorityMessageMappingOptions = BeanDefinition(
            definition = priorityMessageFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = PriorityMessageMapper::class,
            scopeQualifier = qualifier43,
            secondaryTypes = emptyList()
        )
        val priorityMessageDefinition = FactoryInstanceFactory(priorityMessageMappingOptions)
        module.indexPrimaryType(priorityMessageDefinition)
        KoinDefinition(module, priorityMessageDefinition)

        val supportOptionFactory = SupportOptionMapperProvider
        val qualifier44 = ScopeRegistry.rootScopeQualifier
        val supportOptionMappingOptions = BeanDefinition(
            definition = supportOptionFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = SupportOptionMapper::class,
            scopeQualifier = qualifier44,
            secondaryTypes = emptyList()
        )
        val supportOptionDefinition = FactoryInstanceFactory(supportOptionMappingOptions)
        module.indexPrimaryType(supportOptionDefinition)
        KoinDefinition(module, supportOptionDefinition)

        val appConfigFactory = AppConfigMapperProvider
        val qualifier45 = ScopeRegistry.rootScopeQualifier
        val appConfigMappingOptions = BeanDefinition(
            definition = appConfigFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = AppConfigMapper::class,
            scopeQualifier = qualifier45,
            secondaryTypes = emptyList()
        )
        val appConfigDefinition = FactoryInstanceFactory(appConfigMappingOptions)
        module.indexPrimaryType(appConfigDefinition)
        KoinDefinition(module, appConfigDefinition)

        // VehicleMapper is built by TripleDependencyFactory. Each get() runs that definition anew,
        // so whatever it resolves is requested again on every call. Singletons among those
        // dependencies are the exception and are reused.
        val vehicleFactory = TripleDependencyFactory
        val qualifier46 = ScopeRegistry.rootScopeQualifier
        val vehicleMappingOptions = BeanDefinition(
            definition = vehicleFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = VehicleMapper::class,
            scopeQualifier = qualifier46,
            secondaryTypes = emptyList()
        )
        val vehicleDefinition = FactoryInstanceFactory(vehicleMappingOptions)
        module.indexPrimaryType(vehicleDefinition)
        KoinDefinition(module, vehicleDefinition)

        val categoryFactory = CategoryMapperProvider
        val qualifier47 = ScopeRegistry.rootScopeQualifier
        val categoryMappingOptions = BeanDefinition(
            definition = categoryFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = CategoryMapper::class,
            scopeQualifier = qualifier47,
            secondaryTypes = emptyList()
        )
        val categoryDefinition = FactoryInstanceFactory(categoryMappingOptions)
        module.indexPrimaryType(categoryDefinition)
        KoinDefinition(module, categoryDefinition)

        // VoucherMapper2 and VoucherMapper, registered further down, are different classes and
        // index separately. A request for one never returns the other.
        val voucherMapper2Factory = VoucherMapper2Provider
        val qualifier48 = ScopeRegistry.rootScopeQualifier
        val voucherMapper2MappingOptions = BeanDefinition(
            definition = voucherMapper2Factory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = VoucherMapper2::class,
            scopeQualifier = qualifier48,
            secondaryTypes = emptyList()
        )
        val voucherMapper2Definition = FactoryInstanceFactory(voucherMapper2MappingOptions)
        module.indexPrimaryType(voucherMapper2Definition)
        KoinDefinition(module, voucherMapper2Definition)

        val varietyOptionFactory = VarietyOptionMapperProvider
        val qualifier49 = ScopeRegistry.rootScopeQualifier
        val varietyOptionMappingOptions = BeanDefinition(
            definition = varietyOptionFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = VarietyOptionMapper::class,
            scopeQualifier = qualifier49,
            secondaryTypes = emptyList()
        )
        val varietyOptionDefinition = FactoryInstanceFactory(varietyOptionMappingOptions)
        module.indexPrimaryType(varietyOptionDefinition)
        KoinDefinition(module, varietyOptionDefinition)

        val registrationFactory = RegistrationMapperProvider
        val qualifier50 = ScopeRegistry.rootScopeQualifier
        val registrationMappingOptions = BeanDefinition(
            definition = registrationFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = RegistrationMapper::class,
            scopeQualifier = qualifier50,
            secondaryTypes = emptyList()
        )
        val registrationDefinition = FactoryInstanceFactory(registrationMappingOptions)
        module.indexPrimaryType(registrationDefinition)
        KoinDefinition(module, registrationDefinition)

        val voucherFactory = VoucherMapperProvider
        val qualifier51 = ScopeRegistry.rootScopeQualifier
        val voucherMappingOptions = BeanDefinition(
            definition = voucherFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = VoucherMapper::class,
            scopeQualifier = qualifier51,
            secondaryTypes = emptyList()
        )
        val voucherDefinition = FactoryInstanceFactory(voucherMappingOptions)
        module.indexPrimaryType(voucherDefinition)
        KoinDefinition(module, voucherDefinition)

        val dealFilterFactory = DealFilterMapperProvider
        val qualifier52 = ScopeRegistry.rootScopeQualifier
        val dealFilterMappingOptions = BeanDefinition(
            definition = dealFilterFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = DealFilterMapper::class,
            scopeQualifier = qualifier52,
            secondaryTypes = emptyList()
        )
        val dealFilterDefinition = FactoryInstanceFactory(dealFilterMappingOptions)
        module.indexPrimaryType(dealFilterDefinition)
        KoinDefinition(module, dealFilterDefinition)

        val notificationEntityFactory = NotificationEntityMapperProvider
        val qualifier53 = ScopeRegistry.rootScopeQualifier
        val notificationEntityMappingOptions = BeanDefinition(
            definition = notificationEntityFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = NotificationEntityMapper::class,
            scopeQualifier = qualifier53,
            secondaryTypes = emptyList()
        )
        val notificationEntityDefinition = FactoryInstanceFactory(notificationEntityMappingOptions)
        module.indexPrimaryType(notificationEntityDefinition)
        KoinDefinition(module, notificationEntityDefinition)

        val lookupFactory = LookupMapperProvider
        val qualifier54 = ScopeRegistry.rootScopeQualifier
        val lookupMappingOptions = BeanDefinition(
            definition = lookupFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = LookupMapper::class,
            scopeQualifier = qualifier54,
            secondaryTypes = emptyList()
        )
        val lookupDefinition = FactoryInstanceFactory(lookupMappingOptions)
        module.indexPrimaryType(lookupDefinition)
        KoinDefinition(module, lookupDefinition)

        val accountArchiveMessageFactory = AccountArchiveMessageMapperProvider
        val qualifier55 = ScopeRegistry.rootScopeQualifier
        val accountArchiveMessageMappingOptions = BeanDefinition(
            definition = accountArchiveMessageFactory,
            kind = Kind.Factory,
            qualifier = null,
            primaryType = AccountArchiveMessageMapper::class,
            scopeQualifier = qualifier55,
            secondaryTypes = emptyList()
        )
        val accountArchiveMessageDefinition = FactoryInstanceFactory(accountArchiveMessageMappingOptions)
        module.indexPrimaryType(accountArchiveMessageDefinition)
        // This is the last definition. Once invoke returns, every type above is indexed on the
        // module, but nothing is built yet, except the two singletons when the module was created
        // with createdAtStart.
        KoinDefinition(module, accountArchiveMessageDefinition)
    }
}
