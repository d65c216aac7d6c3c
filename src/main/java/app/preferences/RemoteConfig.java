package app.preferences;

import app.model2.AccountArchiveMessage;
import app.model2.CancelOrderReason;
import app.model2.ClickCollectService;
import app.model2.ClickCollectVehicleDetail;
import app.model2.OnboardingIntro;
import app.model2.ProductAdditionalInfo;
import app.model2.Support;
import app.model2.ToolbarColor;
import app.model2.VATRegistration;
import com.norberen.store.pojo.models.SortOption;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

/**
 * Each value is a read-write property, so an implementation must both supply and store it.
 */
public interface RemoteConfig {
    @NonNull String getGuestModeCartMessage();
    void setGuestModeCartMessage(@NonNull String value);

    @NonNull List<SortOption> getSortOptions();
    void setSortOptions(@NonNull List<SortOption> value);

    @NonNull String getSearchHint();
    void setSearchHint(@NonNull String value);

    long getSessionExpireSecs();
    void setSessionExpireSecs(long value);

    @NonNull List<OnboardingIntro> getIntroScreen();
    void setIntroScreen(@NonNull List<OnboardingIntro> value);

    @Nullable ToolbarColor getToolbarColor();
    void setToolbarColor(@Nullable ToolbarColor value);

    @NonNull String getPaymentMessage();
    void setPaymentMessage(@NonNull String value);

    @NonNull String getClickCollectCheckoutMessage();
    void setClickCollectCheckoutMessage(@NonNull String value);

    @NonNull String getPayLaterMessage();
    void setPayLaterMessage(@NonNull String value);

    @NonNull String getPayLaterHint();
    void setPayLaterHint(@NonNull String value);

    @NonNull List<Support> getSupportOptions();
    void setSupportOptions(@NonNull List<Support> value);

    @NonNull List<Support> getSupportCalls();
    void setSupportCalls(@NonNull List<Support> value);

    @NonNull String getSubstituteInfoIcon();
    void setSubstituteInfoIcon(@NonNull String value);

    @NonNull String getSubstituteInfoDesc();
    void setSubstituteInfoDesc(@NonNull String value);

    @NonNull String getSubstituteInfoTitle();
    void setSubstituteInfoTitle(@NonNull String value);

    @NonNull String getExpressDeliveryTimeTag();
    void setExpressDeliveryTimeTag(@NonNull String value);

    @NonNull String getExpressDeliveryUnAvailableMessage();
    void setExpressDeliveryUnAvailableMessage(@NonNull String value);

    @NonNull String getFormattedExpressDeliveryTime();
    void setFormattedExpressDeliveryTime(@NonNull String value);

    @NonNull String getSubstituteTitle();
    void setSubstituteTitle(@NonNull String value);

    @NonNull String getBranchChangeDesc();
    void setBranchChangeDesc(@NonNull String value);

    @NonNull String getAddressChangeDesc();
    void setAddressChangeDesc(@NonNull String value);

    @NonNull List<CancelOrderReason> getCancelOrderReasons();
    void setCancelOrderReasons(@NonNull List<CancelOrderReason> value);

    @NonNull String getSplashGifType();
    void setSplashGifType(@NonNull String value);

    @Nullable AccountArchiveMessage getAccountArchiveMessage();
    void setAccountArchiveMessage(@Nullable AccountArchiveMessage value);

    @Nullable VATRegistration getVatRegistration();
    void setVatRegistration(@Nullable VATRegistration value);

    @Nullable ProductAdditionalInfo getProductAdditionalInfo();
    void setProductAdditionalInfo(@Nullable ProductAdditionalInfo value);

    int getFendeMexMaxQuantity();
    void setFendeMexMaxQuantity(int value);

    double getFendeMexMaxAmount();
    void setFendeMexMaxAmount(double value);

    double getCartMaxSubTotalCheckout();
    void setCartMaxSubTotalCheckout(double value);

    @NonNull List<ClickCollectService> getClickCollectServices();
    void setClickCollectServices(@NonNull List<ClickCollectService> value);

    @Nullable ClickCollectVehicleDetail getClickCollectVehicleDetail();
    void setClickCollectVehicleDetail(@Nullable ClickCollectVehicleDetail value);

    @NonNull String getSallatiImageUrl();
    void setSallatiImageUrl(@NonNull String value);

    @NonNull List<Float> getWightedSize();
    void setWightedSize(@NonNull List<Float> value);

    /**
     * Removes a value by raw key, outside the typed properties.
     */
    void removeValue(@NonNull String key);
}
