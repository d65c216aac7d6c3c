/*
 * Sends location API call reports through the ReportManager singleton. ReportBuilder2 fills a
 * single ReportBuilder with request and API details, and build wraps that same object.
 * recordSuccess or recordFailure then stamps the outcome and elapsed time on it and sends it
 * twice, through report and then reportEvent.
 */
package reporting;

import com.huawei.location.lite.common.report.ReportManager;
import com.huawei.hms.location.api.request.BaseLocationReq;
import com.huawei.location.lite.common.report.ReportBuilder;
import com.huawei.location.lite.common.util.PackageUtil;

public class LocationReporter {
    public ReportBuilder reportBuilder;

    public LocationReporter(ReportBuilder reportBuilder) {
        this.reportBuilder = reportBuilder;
    }

    public static class ReportBuilder2 {
        public ReportBuilder reportBuilder = new ReportBuilder();

        public ReportBuilder2 withRequest(BaseLocationReq baseLocationReq) {
            // A null request is skipped, which leaves transaction id, package and app version
            // unset instead of failing.
            if (baseLocationReq != null) {
                reportBuilder.setTransactionID(baseLocationReq.getLocTransactionId());
                reportBuilder.setPackage(baseLocationReq.getPackageName());
                reportBuilder.setCpAppVersion(String.valueOf(PackageUtil.getAppVersion(baseLocationReq.getPackageName())));
            }
            return this;
        }

        public ReportBuilder2 withApiName(String str) {
            reportBuilder.setApiName(str);
            return this;
        }

        public LocationReporter build() {
            // The reporter gets the builder's own ReportBuilder, not a copy, so builder calls made
            // after build still change what it reports.
            return new LocationReporter(reportBuilder);
        }
    }

    public void recordSuccess(String str) {
        this.reportBuilder.setResult(str);
        this.reportBuilder.setCostTime();
        ReportManager.getInstance().report(this.reportBuilder);
        ReportManager.getInstance().reportEvent(this.reportBuilder);
        // Only the success path calls setCallTime after both reports; recordFailure never touches
        // it.
        this.reportBuilder.setCallTime();
    }

    public void recordFailure(String str) {
        this.reportBuilder.setErrorCode(str);
        this.reportBuilder.setCostTime();
        ReportManager.getInstance().report(this.reportBuilder);
        ReportManager.getInstance().reportEvent(this.reportBuilder);
    }
}
