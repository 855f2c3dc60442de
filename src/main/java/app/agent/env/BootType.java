package app.agent.env;

/** The moments that the environment view lists: boots, adbd start, service start and stop, fault confirm. */
public enum BootType {
    LinuxBoot,
    AndroidBoot,
    AdbdCreateTime,
    ServiceLatestStartTime,
    ServiceLatestStopTime,
    LocalCauseUserConfirmTime
}
