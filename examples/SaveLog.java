import com.ai.ipu.consumer.common.ConsumerManager;

// Plays the topic consumer: saves each "###"-delimited message given after the log type.
public class SaveLog {

    public static void main(String[] args) {
        int logType = Integer.parseInt(args[0]);
        if (ConsumerManager.isInvalidConsumerConfig(logType)) {
            System.exit(1);
        }
        for (int i = 1; i < args.length; i++) {
            ConsumerManager.saveBehaviorLog(logType, args[i]);
        }
    }
}
