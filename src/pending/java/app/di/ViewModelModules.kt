package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each definition is keyed by the type it returns, so registering the same type twice would make
 * the entries clash. The two SupportViewModel classes come from different packages and stay
 * distinct. Each create() runs once, while this module is built.
 */
val viewModelModule = module {
    viewModel(definition = CartViewModelFactory.createCartViewModelFactory())

    viewModel(definition = SupportViewModelFactory.create())

    viewModel(definition = FilterViewModelFactory.create())

    viewModel(definition = PaymentViewModelFactory.create())

    viewModel(definition = ErrorLoggerFactory.create())

    viewModel(definition = AccountUnArchiveViewModelFactory.create())

    viewModel(definition = SubstituteViewModelFactory.create())

    viewModel(definition = FendeMexViewModelFactory.create())

    viewModel(definition = SearchSuggestionViewModelFactory.create())

    viewModel(definition = FilterStateFactory.create())

    viewModel(definition = FilterViewModel2Factory.create())

    viewModel(definition = SortSharedViewModelFactory.create())

    viewModel(definition = AccountSupportViewModelFactory.create())

    viewModel(definition = BranchSelectionViewModelFactory.create())

    viewModel(definition = ProductViewModelFactory.create())

    viewModel(definition = BaseViewModelFactory.create())

    viewModel(definition = PlaceOrderViewModelFactory.create())

    viewModel(definition = CategoriesViewModelFactory.create())

    viewModel(definition = MapAddressViewModelFactory.create())

}
