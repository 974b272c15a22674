/*
 * Immutable pair of a provider name and a provider id, with no validation.
 */
package app.funds.withdraw;

public final class ProviderInfo {
   public final String providerName;
   public final String providerId;

   public ProviderInfo(final String name, final String id) {
      this.providerName = name;
      this.providerId = id;
   }
}
