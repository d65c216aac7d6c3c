/*
 * Koin factory that creates VoucherViewModel, resolving each constructor argument from the scope
 * by the type that parameter declares.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.voucher.VoucherViewModel

/**
 * Builds VoucherViewModel from the in-store voucher use case and the voucher list use case.
 */
object VoucherViewModelFactory : (Scope, ParametersHolder) -> VoucherViewModel {
    /**
     * The Scope argument is named viewModel here; both get calls resolve from it with no
     * qualifier.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): VoucherViewModel {
        return VoucherViewModel(
            getInStoreVouchersUseCase = viewModel.get(),
            getOnlineVouchersUseCase = viewModel.get()
        )
    }
}
