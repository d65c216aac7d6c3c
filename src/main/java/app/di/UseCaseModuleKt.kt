package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each factory entry yields a new instance per lookup; each single entry builds one instance on
 * first lookup and reuses it for the life of the Koin context.
 */
val useCaseModule: Module = module {
    factory(definition = SettingsSyncFactory)
    factory(definition = CacheLoadFactory)
    factory(definition = RemoteFetchFactory)
    factory(definition = BaseUseCaseFactory)
    factory(definition = PreferenceSyncFactory)
    single(definition = DispatcherTaskFactory)
    factory(definition = ProfileSyncFactory)
    factory(definition = CacheSaveFactory)
    factory(definition = TaskSyncFactory)
    factory(definition = ConfigSyncFactory)
    factory(definition = TaskCoordinatorFactory)
    single(definition = ClockUseCaseFactory)
    single(definition = LocalReadFactory)
    factory(definition = TaskMergeFactory)
    factory(definition = LocalTaskFactory)
    factory(definition = ClockSyncFactory)
    factory(definition = LocalSyncFactory)
    factory(definition = CacheClockFactory)
    factory(definition = CatalogSyncFactory)
    single(definition = CatalogStoreFactory)
    factory(definition = CatalogLoadFactory)
    // The use cases defined in app/di.
    factory(definition = WrapperFactoryDefinition)
    factory { DualSourceFactory(this, it) }
    factory(definition = SingleCoreDefinition)
    factory { BoundFactory(this, it) }
    factory { PairFactory(this, it) }
    factory(definition = ScopedFactoryDefinition)
    factory(definition = FactoryRouterDefinition)
    factory { ObserverServiceFactory(this, it) }
    factory(definition = SingleProviderDefinition)
    factory { CompositeAdapterFactory(this, it) }
    factory { ComposedFactory(this, it) }
    factory { AggregateFactory(this, it) }
    factory { ScopedTaskFactory(this, it) }
    factory { SyncServiceFactory(this, it) }
    factory { PairedStoreFactory(this, it) }
    factory(definition = FactoryCompositeDefinition)
    factory(definition = RepositoryDefinitionA)
    factory { SingleScopedFactory(this, it) }
    factory { ScopedWorkerFactory(this, it) }
    factory(definition = ControllerDefinitionA)
    factory(definition = ScopedControllerDefinitionA)
    factory(definition = ScopedIoFactoryDefinition)
    factory { IoServiceFactory(this, it) }
    factory(definition = FactoryPairDefinition)
    factory(definition = SingleServiceDefinition)
    factory(definition = SourceDefinitionA)
    factory(definition = StoreDefinitionA)
    factory { DispatchedRepoFactory(this, it) }
    factory(definition = PairDefinitionC)
    factory(definition = SingleBundleDefinition)
    factory(definition = MapperDefinitionA)
    factory(definition = ServiceBundleDefinitionA)
    factory(definition = SingleWrapperFactoryDefinition)
    factory(definition = SessionServiceDefinition)
    factory(definition = PairDefinitionE)
    factory(definition = SingleRelayDefinition)
    factory(definition = TripleDependencySingleDefinition)
    factory(definition = QuintDependencyFactoryDefinition)
    factory(definition = QuadDependencyFactoryDefinition)
    factory(definition = ExtendedFactoryDefinition)
    factory(definition = IoDispatcherDefinition)
    factory(definition = SingleCompositeDefinition)
    factory(definition = PairDefinitionA)
    factory { DispatchedTaskFactory(this, it) }
    factory(definition = ScopedUseCaseDefinitionA)
    factory { ConfigurableFactory(this, it) }
    factory(definition = SingleDependencyDefinition)
    factory { SessionServiceFactory(this, it) }
    factory(definition = ViewModelDefinitionA)
    factory(definition = FactoryTripleDefinition)
    factory(definition = UseCaseDefinitionA)
    factory(definition = PairDefinitionD)
    factory(definition = CoordinatorDefinitionA)
    factory(definition = TripleDefinitionA)
    factory(definition = IoFactoryDefinition)
    factory { RootServiceFactory(this, it) }
    factory(definition = FactoryAdapterDefinition)
    factory(definition = PairDefinitionF)
    factory(definition = ExternalScopeFactoryDefinition)
    factory(definition = ScopedPairDefinitionA)
    factory(definition = ResourceFactoryDefinition)
    factory { WrapperFactory(this, it) }
    factory(definition = SimpleSingleDefinition)
    factory(definition = PairDefinitionB)
    factory { SourcePairFactory(this, it) }
    factory(definition = ExternalScopeSingleDefinition)
    factory(definition = ScopedRepositoryDefinitionA)
}
