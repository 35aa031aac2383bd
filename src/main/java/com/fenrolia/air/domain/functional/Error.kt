/*
 * Catalogue of app failures, each with a numeric code and a lokaliseKey string. Codes are grouped
 * by range per domain: generic in single digits, network from 1001, authentication from 2001,
 * permission 3001, Bluetooth 4001, miscellaneous from 5001, location from 10001 and widget from
 * 20001. Every listed code is distinct. ErrorException builds its message from the constant's
 * name, so renaming a constant changes exception text.
 */
package com.fenrolia.air.domain.functional

/**
 * Most keys are error_ plus the lowercased constant name, while the MISC_ constants use an
 * error_app_ prefix instead.
 */
enum class Error(val code: Long, val lokaliseKey: String) {

	// Generic
	GENERIC_UNKNOWN(1, "error_generic_unknown"),
	GENERIC_UNSUPPORTED(2, "error_generic_unsupported"),
	GENERIC_INTERNAL(3, "error_generic_internal"),
	GENERIC_NOT_FOUND(4, "error_generic_not_found"),

	// Network
	NETWORK_NOT_REACHABLE(1001, "error_network_not_reachable"),
	NETWORK_SERVER_NOT_REACHABLE(1002, "error_network_server_not_reachable"),
	NETWORK_SERVER_INTERNAL_ERROR(1003, "error_network_server_internal_error"),

	// Authentication
	AUTHENTICATION_NOT_SIGNED_IN(2001, "error_authentication_not_signed_in"),
	/**
	 * Authentication codes run consecutively from 2001 to 2017 with no gaps.
	 */
	AUTHENTICATION_CREDENTIAL_INVALID(2002, "error_authentication_credential_invalid"),
	AUTHENTICATION_TOKEN_INVALID(2003, "error_authentication_token_invalid"),
	AUTHENTICATION_USER_DISABLED(2004, "error_authentication_user_disabled"),
	AUTHENTICATION_USER_NOT_FOUND(2005, "error_authentication_user_not_found"),
	AUTHENTICATION_EMAIL_ALREADY_IN_USE(2006, "error_authentication_email_already_in_use"),
	AUTHENTICATION_WRONG_PASSWORD(2007, "error_authentication_wrong_password"),
	AUTHENTICATION_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL(2008, "error_authentication_account_exists_with_different_credential"),
	AUTHENTICATION_CREDENTIAL_ALREADY_IN_USE(2009, "error_authentication_credential_already_in_use"),
	AUTHENTICATION_CUSTOM_TOKEN_MISMATCH(2010, "error_authentication_custom_token_mismatch"),
	AUTHENTICATION_INVALID_CUSTOM_TOKEN(2011, "error_authentication_invalid_custom_token"),
	AUTHENTICATION_INVALID_EMAIL(2012, "error_authentication_invalid_email"),
	AUTHENTICATION_OPERATION_NOT_ALLOWED(2013, "error_authentication_operation_not_allowed"),
	AUTHENTICATION_REQUIRES_RECENT_LOGIN(2014, "error_authentication_requires_recent_login"),
	AUTHENTICATION_USER_MISMATCH(2015, "error_authentication_user_mismatch"),
	AUTHENTICATION_USER_TOKEN_EXPIRED(2016, "error_authentication_user_token_expired"),
	AUTHENTICATION_WEAK_PASSWORD(2017, "error_authentication_weak_password"),

	// Permission
	PERMISSION_LOCATION_SERVICES_DENIED(3001, "error_permission_location_services_denied"),

	// Bluetooth
	BLUETOOTH(4001, ""),

	// Miscellaneous
	MISC_DEPRECATED_VERSION(5001, "error_app_deprecated_version"),
	MISC_PRIVACY_POLICY_NOT_ACCEPTED(5002, "error_app_privacy_policy_not_accepted"),

	// Location
	LOCATION_ALREADY_DELETED(10001, "error_location_already_deleted"),
	/**
	 * Location and widget use five-digit bases (10001, 20001), outside the four-digit range of the
	 * other domains.
	 */
	LOCATION_REVERSE_GEOCODING_FAILED(10002, "error_location_reverse_geocoding_failed"),

	// Widget
	WIDGET_LOCATION_NOT_AUTHORIZED(20001, "error_widget_location_not_authorized"),
	WIDGET_NOT_CONNECTED(20002, "error_widget_not_connected"),
	WIDGET_LOCATION_NOT_AVAILABLE(20003, "error_widget_location_not_available"),
	WIDGET_DATA_UNAVAILABLE(20004, "error_widget_data_unavailable")

}
