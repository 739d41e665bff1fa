/*
 * Brings the lead provider's SystemPreferencesHolder into app.filters2 under the same simple name.
 */
package app.filters2

typealias SystemPreferencesHolder = br.com.jalrelix.imoveis.lead.provider.SystemPreferencesHolder
