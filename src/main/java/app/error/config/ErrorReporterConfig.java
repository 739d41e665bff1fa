/*
 * Value object holding a single flag, isNdkErrorEnabled, which the no-argument constructor always
 * sets to false. equals and hashCode depend on that flag alone.
 */
package app.error.config;

public final class ErrorReporterConfig {
    public final boolean isNdkErrorEnabled;

    public ErrorReporterConfig() {
        this.isNdkErrorEnabled = false;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ErrorReporterConfig)) {
            return false;
        } else {
            ErrorReporterConfig config = (ErrorReporterConfig)other;
            return this.isNdkErrorEnabled == config.isNdkErrorEnabled;
        }
    }

    @Override
    public final int hashCode() {
        boolean ndkErrorEnabled = this.isNdkErrorEnabled;
        // Maps true to 1 and false to 0, so configs that are equal always hash alike.
        return ndkErrorEnabled?1:(ndkErrorEnabled?1:0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ErrorReporterConfig(isDebugMode=false, isNdkErrorEnabled=")
                .append(this.isNdkErrorEnabled).append(")").toString();
    }
}
