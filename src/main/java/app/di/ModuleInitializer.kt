package app.di

import org.koin.core.module.Module

/**
 * Registers the data mappers that mapperModule does not list on whatever Koin Module it is handed.
 * It has the shape of a module declaration body, so it can be passed where a (Module) -> Unit
 * lambda is expected. Every mapper type is registered once, with no qualifier, in the root scope.
 */
object ModuleInitializer: (Module) -> Unit {

    /**
     * Adds 27 definitions: SuggestionMapper as a singleton, and the other 26 as factories. The
     * order does not matter for lookup, because Koin builds an instance only when it is first
     * requested, so a mapper may depend on one registered further down.
     */
    override fun invoke(module: Module) {
        module.includes(uiMapperModule)
        module.single(definition = SuggestionMapperFactory)
        module.factory(definition = CategoryMapper2Factory)
        module.factory(definition = ApiKeyMapperFactory)
        module.factory(definition = VehicleBrandMapperFactory)
        module.factory(definition = VehicleColorMapperFactory)
        module.factory(definition = ResponseMapperFactory)
        module.factory(definition = ComplexPromotionMapperFactory)
        module.factory(definition = ComplexPromotionGroupMapperFactory)
        module.factory(definition = OrderResponseMapperFactory)
        module.factory(definition = LoyaltyPointsMapperFactory)
        module.factory(definition = FaqCategoryMapperFactory)
        module.factory(definition = AnswerQuestionMapperFactory)
        module.factory(definition = FilterMapperFactory)
        module.factory(definition = FilterValueMapperFactory)
        module.factory(definition = OrderRatingMapperFactory)
        module.factory(definition = OrderMapperFactory)
        module.factory(definition = OrderStatusMapperFactory)
        module.factory(definition = VehicleMapperFactory)
        module.factory(definition = CategoryMapperFactory)
        module.factory(definition = VoucherMapper2Factory)
        module.factory(definition = VarietyOptionMapperFactory)
        module.factory(definition = RegistrationMapperFactory)
        module.factory(definition = VoucherMapperFactory)
        module.factory(definition = DealFilterMapperFactory)
        module.factory(definition = NotificationEntityMapperFactory)
        module.factory(definition = LookupMapperFactory)
        module.factory(definition = AccountArchiveMessageMapperFactory)
    }
}
