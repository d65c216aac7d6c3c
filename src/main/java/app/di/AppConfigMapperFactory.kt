/*
 * Koin definition that assembles an AppConfigMapper from ten mappers, each pulled from the
 * resolving scope by type alone, with no qualifier and no injected parameters, and the caller's
 * parameters are ignored.
 */
package app.di

import app.mapper.AccountArchiveMessageMapper
import app.mapper.AppConfigMapper
import app.mapper.ArticleMapper
import app.mapper.ColorMapper
import app.mapper.IntroMapper
import app.mapper.LookupMapper
import app.mapper.RegistrationMapper
import app.mapper.SortMapper
import app.mapper.SupportOptionMapper
import app.mapper.TileMapper
import app.mapper.VehicleMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each argument is filled by the type passed to get, not by its name: productAdditionalInfoMapper
 * receives a TileMapper and cancelOrderReasonMapper a LookupMapper. If any requested type has no
 * loaded definition, get throws and no AppConfigMapper is built.
 */
internal val AppConfigMapperFactory: (Scope, ParametersHolder) -> AppConfigMapper = { scope, _ ->
    AppConfigMapper(
        introMapper = scope.get<IntroMapper>(null, null),
        supportOptionMapper = scope.get<SupportOptionMapper>(null, null),
        sortMapper = scope.get<SortMapper>(null, null),
        productAdditionalInfoMapper = scope.get<TileMapper>(null, null),
        clickCollectVehicleDetailMapper = scope.get<VehicleMapper>(null, null),
        clickCollectServiceMapper = scope.get<ArticleMapper>(null, null),
        vatRegisterationMapper = scope.get<RegistrationMapper>(null, null),
        toolbarColorMapper = scope.get<ColorMapper>(null, null),
        cancelOrderReasonMapper = scope.get<LookupMapper>(null, null),
        accountArchiveMessageMapper = scope.get<AccountArchiveMessageMapper>(null, null)
    )
}
