-- One table for each log type in common.properties
CREATE DATABASE IF NOT EXISTS ipu_log;
CREATE USER IF NOT EXISTS 'ipu'@'localhost' IDENTIFIED BY 'ipu';
GRANT ALL PRIVILEGES ON ipu_log.* TO 'ipu'@'localhost';
CREATE TABLE IF NOT EXISTS ipu_log.behavior_log (
    user_id VARCHAR(64),
    action VARCHAR(255),
    action_time TIMESTAMP NULL,
    create_time TIMESTAMP NULL
);
CREATE TABLE IF NOT EXISTS ipu_log.login_log (
    user_id VARCHAR(64),
    login_time TIMESTAMP NULL,
    create_time TIMESTAMP NULL
);
