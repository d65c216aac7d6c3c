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
        module.single(definition = SingleEmptyFactoryV)
        module.factory(definition = EmptyFactoryR0)
        module.factory(definition = EmptyFactoryX0)
        module.factory(definition = EmptyFactoryY0)
        module.factory(definition = EmptyFactoryZ0)
        module.factory(definition = EmptyFactoryN)
        module.factory(definition = SingleDependencyFactoryO)
        module.factory(definition = LazyDependencyFactoryP)
        module.factory(definition = DependentFactoryQ)
        module.factory(definition = EmptyFactoryR)
        module.factory(definition = DependentFactoryS)
        module.factory(definition = EmptyFactoryT)
        module.factory(definition = DependentFactoryU)
        module.factory(definition = LazyDependentFactoryW)
        module.factory(definition = EmptyFactoryX)
        module.factory(definition = QuadDependencyFactoryY)
        module.factory(definition = EmptyFactoryZ)
        module.factory(definition = TripleDependencyFactory)
        module.factory(definition = EmptyFactoryN0)
        module.factory(definition = EmptyFactoryO0)
        module.factory(definition = EmptyFactoryP0)
        module.factory(definition = EmptyFactoryQ0)
        module.factory(definition = EmptyFactoryS0)
        module.factory(definition = EmptyFactoryT0)
        module.factory(definition = EmptyFactoryU0)
        module.factory(definition = EmptyFactoryV0)
        module.factory(definition = EmptyFactoryW0)
    }
}
