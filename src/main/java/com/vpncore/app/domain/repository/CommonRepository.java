package com.vpncore.app.domain.repository;

/**
 * The app's common stored state.
 */
public interface CommonRepository {
}
