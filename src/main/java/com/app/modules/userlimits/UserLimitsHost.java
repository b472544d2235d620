package com.app.modules.userlimits;

import com.app.modules.userlimits.limits.domain.repository.UserLimitsRepository;

import javax.inject.Inject;

/**
 * What the host app holds of the user-limits graph, filled by UserLimitsComponent.inject.
 */
public class UserLimitsHost {
    @Inject
    public UserLimitsRepository repository;
}
