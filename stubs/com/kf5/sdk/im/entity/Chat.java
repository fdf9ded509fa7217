package com.kf5.sdk.im.entity;

/**
 * Stand-in for the kf5 SDK's chat session (support-chat SDK, outside code, not served): its status
 * ("chatting", "queue" or "none"), its agent, and whether and under which name a robot answers.
 */
public class Chat {
    private final String status;
    private final Agent agent;
    private final boolean robotEnable;
    private final String robotName;

    public Chat(String status, Agent agent, boolean robotEnable, String robotName) {
        this.status = status;
        this.agent = agent;
        this.robotEnable = robotEnable;
        this.robotName = robotName;
    }

    public String getStatus() {
        return status;
    }

    public Agent getAgent() {
        return agent;
    }

    public boolean isRobotEnable() {
        return robotEnable;
    }

    public String getRobotName() {
        return robotName;
    }
}
