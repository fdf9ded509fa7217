package com.kf5.sdk.im.entity;

/**
 * Stand-in for the kf5 SDK's reasons an agent can't be had (support-chat SDK, outside code).
 */
public enum AgentFailureType {
    NO_AGENT_ONLINE
}
